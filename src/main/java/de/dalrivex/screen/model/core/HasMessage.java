package de.dalrivex.screen.model.core;

import de.dalrivex.screen.model.messages.MessageEntry;

import org.eclipse.emf.ecore.EObject;

/**
 * A model object with a label. The label is contained, so its container is this object.
 */
public interface HasMessage extends EObject {

	default MessageEntry getLabel() {
		return (MessageEntry) eGet(eClass().getEStructuralFeature("label"));
	}

	/**
	 * The label is contained, so an entry held by another object moves here when set.
	 */
	default void setLabel(MessageEntry value) {
		eSet(eClass().getEStructuralFeature("label"), value);
	}
}
