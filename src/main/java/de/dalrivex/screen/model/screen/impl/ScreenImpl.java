/*
 * Concrete screen whose static class is the Screen EClass, against which the interface's
 * name-based feature lookups resolve.
 */
package de.dalrivex.screen.model.screen.impl;

import de.dalrivex.screen.model.core.impl.ModelObjectImpl;
import de.dalrivex.screen.model.screen.ScreenPackage;
import de.dalrivex.screen.model.screen.Screen;

import org.eclipse.emf.ecore.EClass;

public class ScreenImpl extends ModelObjectImpl implements Screen {

	@Override
	protected EClass eStaticClass() {
		return ScreenPackage.Literals.SCREEN;
	}
}
