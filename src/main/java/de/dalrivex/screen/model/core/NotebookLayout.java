/*
 * Notebook layout whose tab panes are read as the live "notebookPanes" list of its metaclass
 * through eGet.
 */
package de.dalrivex.screen.model.core;

import org.eclipse.emf.common.util.EList;

/**
 * A layout of tabbed panes.
 */
public interface NotebookLayout extends Element {

	@SuppressWarnings("unchecked")
	default EList<NotebookPane> getNotebookPanes() {
		return (EList<NotebookPane>) eGet(eClass().getEStructuralFeature("notebookPanes"));
	}
}
