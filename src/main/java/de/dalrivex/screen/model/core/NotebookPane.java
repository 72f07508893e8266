package de.dalrivex.screen.model.core;

import org.eclipse.emf.common.util.EList;

/**
 * A tab of a notebook layout; its first element is its layout.
 */
public interface NotebookPane extends Element, HasMessage {

	@SuppressWarnings("unchecked")
	default EList<Element> getElements() {
		// NotebookPane is not an ElementContainer; it declares its own elements reference of the
		// same name.
		return (EList<Element>) eGet(eClass().getEStructuralFeature("elements"));
	}
}
