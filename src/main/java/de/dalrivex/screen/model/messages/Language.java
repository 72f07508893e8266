/*
 * Gives typed access to a language's iso attribute, through eGet and eSet on the feature found by
 * name.
 */
package de.dalrivex.screen.model.messages;

import org.eclipse.emf.ecore.EObject;

/**
 * A language, by its ISO code.
 */
public interface Language extends EObject {

	default String getIso() {
		return (String) eGet(eClass().getEStructuralFeature("iso"));
	}

	default void setIso(String value) {
		eSet(eClass().getEStructuralFeature("iso"), value);
	}
}
