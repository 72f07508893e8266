package de.dalrivex.screen.model.messages;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * The message table of a screen.
 */
public interface Messages extends EObject {

	/**
	 * @return the entries by key
	 */
	@SuppressWarnings("unchecked")
	default EMap<String, MessageEntry> getMessages() {
		// The map's entries are contained here, so an entry added to another table leaves this
		// one.
		return (EMap<String, MessageEntry>) eGet(eClass().getEStructuralFeature("messages"));
	}
}
