package de.dalrivex.screen.model.schema;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The schema of a screen: its variables.
 */
public interface Variables extends EObject {

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}

	@SuppressWarnings("unchecked")
	default EList<VartabEntry> getVartabEntries() {
		// The list is a containment, so adding an entry removes it from its previous Variables.
		return (EList<VartabEntry>) eGet(eClass().getEStructuralFeature("vartabEntries"));
	}

	/**
	 * @return the entry whose scoped name is the given one, or null
	 */
	default VartabEntry getVartabEntry(String nameScoped) {
		// This is a linear search in which the first match wins when scoped names repeat. A null
		// argument finds nothing.
		for (VartabEntry entry : getVartabEntries()) {
			if (entry.getNameScoped().equals(nameScoped)) {
				return entry;
			}
		}
		return null;
	}
}
