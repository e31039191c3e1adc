/*
 * Exposes a long counter, obtained by name from the Terracotta toolkit, through the IAtomicLong
 * interface. The constructor rejects a null client and a null counter from the toolkit. After
 * that, each method forwards its call unchanged to the ClusteredAtomicLong and returns its result,
 * and the facade keeps no copy of the value. Nothing here catches exceptions, so toolkit failures
 * reach the caller unwrapped, and the client passed in is never shut down by this class.
 */
package com.galtador.hv.cachelayer.facade;

import com.galtador.hv.cachelayer.exception.CacheFacadeException;

import org.terracotta.api.TerracottaClient;
import org.terracotta.util.ClusteredAtomicLong;

//--------------------------------------------------------------------------------------------------
public class ClusteredAtomicLongFacade implements IAtomicLong {
	// ==============================================================================================
		
	// ==============================================================================================
	private final ClusteredAtomicLong objectElement_;
	// ==============================================================================================
	private final TerracottaClient client_;		
	// ==============================================================================================
	public ClusteredAtomicLongFacade(TerracottaClient client, String objectName) {
		// ==========================================================================================
		if (client == null)
			throw new CacheFacadeException("Client is null");
		// ==========================================================================================
		this.client_ = client;
		// ==========================================================================================
		this.objectElement_ = this.client_.getToolkit().getAtomicLong(objectName);
		// ==========================================================================================
		if (this.objectElement_ == null) 
			throw new CacheFacadeException("counterName is null");
		// ==========================================================================================
	} // ()
	// ==============================================================================================
	@Override
	public long addAndGet(long delta) {
		// Pure delegation: the returned long is exactly what the toolkit counter reports for this
		// call.
		return this.objectElement_.addAndGet(delta);
	} // addAndGet()
	// ==============================================================================================
	@Override
	public boolean compareAndSet(long expect, long update) {
		// Check and update are one delegated call, so callers can build read-modify-write loops:
		// read get(), compute, then retry compareAndSet until it returns true.
		return this.objectElement_.compareAndSet(expect, update);
	} // compareAndSet()
	// ==============================================================================================
	@Override
	public long decrementAndGet() {
		return this.objectElement_.decrementAndGet();
	} // decrementAndGet()
	// ==============================================================================================
	@Override
	public long get() {
		// Each read goes to the toolkit counter; nothing is cached here, so two calls can differ
		// if another client changed the value in between.
		return this.objectElement_.get();
	} // get()
	// ==============================================================================================
	@Override
	public long getAndAdd(long delta) {
		return this.objectElement_.getAndAdd(delta);
	} // getAndAdd()
	// ==============================================================================================
	@Override
	public long getAndDecrement() {
		return this.objectElement_.getAndDecrement();
	} // getAndDecrement()
	// ==============================================================================================
	@Override
	public long getAndIncrement() {
		return this.objectElement_.getAndIncrement();
	} // getAndIncrement()
	// ==============================================================================================
	@Override
	public long getAndSet(long newValue) {
		// Use this rather than get() followed by set() when the replaced value matters, because
		// the two separate calls leave a gap for other updates.
		return this.objectElement_.getAndSet(newValue);
	} // getAndSet()
	// ==============================================================================================
	@Override
	public long incrementAndGet() {
		return this.objectElement_.incrementAndGet();
	} // incrementAndGet()
	// ==============================================================================================
	@Override
	public void set(long newValue) {
		// Overwrites the value for every holder of this counter name, whatever it was before.
		this.objectElement_.set(newValue);
	} // set()
	// ==============================================================================================
	@Override
	public boolean weakCompareAndSet(long expect, long update) {
		// Forwarded as is; unlike the other calls, the result is whatever the toolkit's weak
		// variant decides for this attempt.
		return this.objectElement_.weakCompareAndSet(expect, update);
	} // weakCompareAndSet()
	// ==============================================================================================
} // class
//--------------------------------------------------------------------------------------------------
