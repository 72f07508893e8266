/*
 * Size, scope and access type of a placed element, each read and written by name through eGet and
 * eSet on the element's metaclass. CorePackageImpl declares these four attributes on the
 * PageElement metaclass, which the connected elements and all input types inherit.
 */
package de.dalrivex.screen.model.core;

/**
 * An element placed on a page, with its size, scope and access type.
 */
public interface PageElement extends Element {

	default int getDimX() {
		return (Integer) eGet(eClass().getEStructuralFeature("dimX"));
	}

	default void setDimX(int value) {
		eSet(eClass().getEStructuralFeature("dimX"), value);
	}

	default int getDimY() {
		return (Integer) eGet(eClass().getEStructuralFeature("dimY"));
	}

	default void setDimY(int value) {
		eSet(eClass().getEStructuralFeature("dimY"), value);
	}

	default String getScope() {
		return (String) eGet(eClass().getEStructuralFeature("scope"));
	}

	default void setScope(String value) {
		eSet(eClass().getEStructuralFeature("scope"), value);
	}

	default AccessType getAccessType() {
		return (AccessType) eGet(eClass().getEStructuralFeature("accessType"));
	}

	default void setAccessType(AccessType value) {
		eSet(eClass().getEStructuralFeature("accessType"), value);
	}
}
