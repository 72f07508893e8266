/*
 * Button object; eStaticClass names BUTTON, whose inherited features the default accessors look up
 * by name.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Button;

import org.eclipse.emf.ecore.EClass;

public class ButtonImpl extends ModelObjectImpl implements Button {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.BUTTON;
	}
}
