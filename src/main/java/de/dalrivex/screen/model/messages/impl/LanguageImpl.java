/*
 * Implements Language on the shared reflective base; eStaticClass returns MessagesPackage's
 * LANGUAGE literal, found by name when that interface initialises.
 */
package de.dalrivex.screen.model.messages.impl;

import de.dalrivex.screen.model.core.impl.ModelObjectImpl;
import de.dalrivex.screen.model.messages.Language;
import de.dalrivex.screen.model.messages.MessagesPackage;

import org.eclipse.emf.ecore.EClass;

public class LanguageImpl extends ModelObjectImpl implements Language {

	@Override
	protected EClass eStaticClass() {
		return MessagesPackage.Literals.LANGUAGE;
	}
}
