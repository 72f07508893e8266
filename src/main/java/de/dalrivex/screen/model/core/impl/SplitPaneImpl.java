package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.SplitPane;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements SplitPane as a fieldless model object whose default eClass is CorePackage's
 * SPLIT_PANE literal.
 */
public class SplitPaneImpl extends ModelObjectImpl implements SplitPane {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.SPLIT_PANE;
	}
}
