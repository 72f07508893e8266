package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.SubFrameButton;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements SubFrameButton as a fieldless model object; its default eClass is CorePackage's
 * SUB_FRAME_BUTTON literal.
 */
public class SubFrameButtonImpl extends ModelObjectImpl implements SubFrameButton {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.SUB_FRAME_BUTTON;
	}
}
