/*
 * Implements Frame as a fieldless model object whose default class is CorePackage's FRAME literal.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Frame;

import org.eclipse.emf.ecore.EClass;

public class FrameImpl extends ModelObjectImpl implements Frame {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.FRAME;
	}
}
