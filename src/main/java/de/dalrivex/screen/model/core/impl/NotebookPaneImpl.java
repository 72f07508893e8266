package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.NotebookPane;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements NotebookPane as a fieldless model object whose default eClass is CorePackage's
 * NOTEBOOK_PANE literal.
 */
public class NotebookPaneImpl extends ModelObjectImpl implements NotebookPane {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.NOTEBOOK_PANE;
	}
}
