package de.dalrivex.screen.model.core.impl;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Base of the model's implementation classes. The classes declare no features of their own, so
 * every feature of their EClass is kept in EMF's reflective storage, and each getter and setter is
 * an eGet or eSet of its feature.
 */
public abstract class ModelObjectImpl extends MinimalEObjectImpl.Container {

	/**
	 * Zero static features means every feature of the EClass is read and written as a dynamic
	 * setting.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
