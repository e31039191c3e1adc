/*
 * Single callback receiving an IMapFacade typed with the listener's key and value types.
 */
package com.galtador.hv.cachelayer.cluster;

import com.galtador.hv.cachelayer.facade.IMapFacade;

public interface IRecoveryListener<K, V> {

	void managingOrphan(IMapFacade<K, V> cache);

}
