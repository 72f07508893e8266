/*
 * Split layout whose panes are read as the live "splitPanes" list of its metaclass through eGet.
 */
package de.dalrivex.screen.model.core;

import org.eclipse.emf.common.util.EList;

/**
 * A layout split into panes.
 */
public interface SplitLayout extends Element {

	@SuppressWarnings("unchecked")
	default EList<SplitPane> getSplitPanes() {
		return (EList<SplitPane>) eGet(eClass().getEStructuralFeature("splitPanes"));
	}
}
