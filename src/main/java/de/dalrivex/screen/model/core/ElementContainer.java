/*
 * Gives containers their "elements" list through eGet; the list is live, so adding to it places
 * elements in the container.
 */
package de.dalrivex.screen.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A model object that contains elements.
 */
public interface ElementContainer extends EObject {

	@SuppressWarnings("unchecked")
	default EList<Element> getElements() {
		return (EList<Element>) eGet(eClass().getEStructuralFeature("elements"));
	}
}
