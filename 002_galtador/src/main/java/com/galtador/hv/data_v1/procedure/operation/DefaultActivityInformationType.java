package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java pour DefaultActivityInformationType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <pre>
 * &lt;complexType name="DefaultActivityInformationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}ActivityInformationAbstractType">
 *       &lt;sequence>
 *         &lt;element name="attachedVideo" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="attachedSound" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="attachedImage" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="attachedPdf" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="attachedHtmlLink" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="attachedText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="attachedData" type="{http://www.galtador.com/hv/data-v1/common}KeyValueType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefaultActivityInformationType", propOrder =
{
	"attachedVideo",
	"attachedSound",
	"attachedImage",
	"attachedPdf",
	"attachedHtmlLink",
	"attachedText",
	"attachedData"
})
public class DefaultActivityInformationType
	extends
		ActivityInformationAbstractType
	implements
		Serializable
{
	/**
	 * Serial uid.
	 */
	private static final long	serialVersionUID	= 42L;

	// Every field is optional, and null fields are left out of the XML. They are written in
	// propOrder: video, sound, image, pdf, html link, text, then the data entries. The five link
	// fields are typed anyURI in the schema but held as plain strings, so nothing here checks that
	// the text is a valid URI.
	@XmlSchemaType(name = "anyURI")
	protected String			attachedVideo;
	@XmlSchemaType(name = "anyURI")
	protected String			attachedSound;
	@XmlSchemaType(name = "anyURI")
	protected String			attachedImage;
	@XmlSchemaType(name = "anyURI")
	protected String			attachedPdf;
	@XmlSchemaType(name = "anyURI")
	protected String			attachedHtmlLink;
	// Free text, unlike the URI fields above.
	protected String			attachedText;
	// Null until getAttachedData is first called. Each entry is marshalled as its own attachedData
	// element, so an empty list produces none.
	protected List<KeyValueType> attachedData;

	/**
	 * Obtient la valeur de la propriété attached video.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAttachedVideo()
	{
		return attachedVideo;
	}

	/**
	 * Définit la valeur de la propriété attached video.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAttachedVideo(final String value)
	{
		attachedVideo = value;
	}

	/**
	 * Obtient la valeur de la propriété attached sound.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAttachedSound()
	{
		return attachedSound;
	}

	/**
	 * Définit la valeur de la propriété attached sound.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAttachedSound(final String value)
	{
		attachedSound = value;
	}

	/**
	 * Obtient la valeur de la propriété attached image.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAttachedImage()
	{
		return attachedImage;
	}

	/**
	 * Définit la valeur de la propriété attached image.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAttachedImage(final String value)
	{
		attachedImage = value;
	}

	/**
	 * Obtient la valeur de la propriété attached pdf.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAttachedPdf()
	{
		return attachedPdf;
	}

	/**
	 * Définit la valeur de la propriété attached pdf.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAttachedPdf(final String value)
	{
		attachedPdf = value;
	}

	/**
	 * Obtient la valeur de la propriété attached html link.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAttachedHtmlLink()
	{
		return attachedHtmlLink;
	}

	/**
	 * Définit la valeur de la propriété attached html link.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAttachedHtmlLink(final String value)
	{
		attachedHtmlLink = value;
	}

	/**
	 * Obtient la valeur de la propriété attached text.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAttachedText()
	{
		return attachedText;
	}

	/**
	 * Définit la valeur de la propriété attached text.
	 * 
	 * @param value the attached text
	 */
	public void setAttachedText(final String value)
	{
		attachedText = value;
	}

	/**
	 * Obtient la valeur de la propriété attachedData.
	 * 
	 * <p>Cet objet contient une référence d'objet " live " à la propriété réelle. Cela signifie que toute
	 * modification dans la liste retournée sera présente dans ce JavaBean. Pour ajouter une
	 * valeur, faire
	 * 
	 * <pre>
	 * getAttachedData().add(uneNouvelleValeur);
	 * </pre>
	 * 
	 * <p>Objets de type {@link KeyValueType }
	 * 
	 * @return the attachedData
	 */
	public List<KeyValueType> getAttachedData()
	{
		// Created on first access, so the getter never returns null and an unset list reads the
		// same as an empty one. The returned list is live, so adding to it changes this object.
		// There is no setter to replace the list, and callers fill it in place.
		if (attachedData == null)
		{
			attachedData = new ArrayList<KeyValueType>();
		}
		return attachedData;
	}

}
