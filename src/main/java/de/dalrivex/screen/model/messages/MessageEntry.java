package de.dalrivex.screen.model.messages;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * A text under a key, in several languages.
 */
public interface MessageEntry extends EObject {

	default String getKey() {
		return (String) eGet(eClass().getEStructuralFeature("key"));
	}

	default void setKey(String value) {
		eSet(eClass().getEStructuralFeature("key"), value);
	}

	/**
	 * The language ISO code in which the entry is shown.
	 */
	default String getViewLanguage() {
		return (String) eGet(eClass().getEStructuralFeature("viewLanguage"));
	}

	default void setViewLanguage(String value) {
		eSet(eClass().getEStructuralFeature("viewLanguage"), value);
	}

	/**
	 * @return the texts by language ISO code
	 */
	@SuppressWarnings("unchecked")
	default EMap<String, String> getValue() {
		// The map's entries are contained in this entry, so each text belongs to exactly one
		// MessageEntry.
		return (EMap<String, String>) eGet(eClass().getEStructuralFeature("value"));
	}

	/**
	 * @return the text in the view language
	 */
	default String getLabelValue() {
		// This is null when the map holds no text for the view language, including when the view
		// language is unset.
		return getValue().get(getViewLanguage());
	}
}
