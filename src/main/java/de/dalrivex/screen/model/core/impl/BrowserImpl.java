/*
 * Browser object that inherits all behaviour from ModelObjectImpl and reports BROWSER as its
 * static metaclass.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Browser;

import org.eclipse.emf.ecore.EClass;

public class BrowserImpl extends ModelObjectImpl implements Browser {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.BROWSER;
	}
}
