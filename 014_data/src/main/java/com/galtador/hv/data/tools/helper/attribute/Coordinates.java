package com.galtador.hv.data.tools.helper.attribute;

import java.io.Serializable;

/**
 * Value of a coordinates attribute (x, y).
 */
public final class Coordinates implements Serializable {

	private static final long serialVersionUID = 1L;

	/** x coordinate */
	private final double x_;

	/** y coordinate */
	private final double y_;

	/**
	 * Constructor
	 * 
	 * @param x x coordinate
	 * @param y y coordinate
	 */
	public Coordinates(final double x, final double y) {
		x_ = x;
		y_ = y;
	}

	public double getX() {
		return x_;
	}

	public double getY() {
		return y_;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Coordinates)) {
			return false;
		}
		Coordinates other = (Coordinates) obj;
		return Double.compare(x_, other.x_) == 0 && Double.compare(y_, other.y_) == 0;
	}

	@Override
	public int hashCode() {
		return 31 * Double.hashCode(x_) + Double.hashCode(y_);
	}

	@Override
	public String toString() {
		return "(" + x_ + ", " + y_ + ")";
	}
}
