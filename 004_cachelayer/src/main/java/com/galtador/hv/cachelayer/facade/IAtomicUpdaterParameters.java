package com.galtador.hv.cachelayer.facade;

/**
 * Marker for the parameters passed to updateData
 */
public interface IAtomicUpdaterParameters
{

}
