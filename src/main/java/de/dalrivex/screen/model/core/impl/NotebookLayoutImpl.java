package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.NotebookLayout;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements NotebookLayout as a fieldless model object; its default eClass is CorePackage's
 * NOTEBOOK_LAYOUT literal.
 */
public class NotebookLayoutImpl extends ModelObjectImpl implements NotebookLayout {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.NOTEBOOK_LAYOUT;
	}
}
