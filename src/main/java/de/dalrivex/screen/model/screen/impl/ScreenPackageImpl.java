/*
 * Registers the package name, namespace URI and factory, then builds the Screen class with four
 * references, to frames, messages, variables and language, and the MenuItem class with one
 * reference to a schema variable entry. The reference names must equal the strings that Screen and
 * MenuItem pass to getEStructuralFeature.
 */
package de.dalrivex.screen.model.screen.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.impl.ModelPackageImpl;
import de.dalrivex.screen.model.messages.MessagesPackage;
import de.dalrivex.screen.model.schema.SchemaPackage;
import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;
import de.dalrivex.screen.model.screen.ScreenPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Builds the metamodel of the screens.
 */
public class ScreenPackageImpl extends ModelPackageImpl implements ScreenPackage {

	public ScreenPackageImpl() {
		super("screen", eNS_URI, new ScreenFactoryImpl());
		EClass screen = createClass(Screen.class, false);
		createReference(screen, "frames", CorePackage.Literals.FRAME, true, true);
		createReference(screen, "messages", MessagesPackage.Literals.MESSAGES, false, true);
		createReference(screen, "variables", SchemaPackage.Literals.VARIABLES, false, true);
		createReference(screen, "language", MessagesPackage.Literals.LANGUAGE, false, true);
		// HAS_MESSAGE is passed because the MenuItem interface extends HasMessage.
		EClass menuItem = createClass(MenuItem.class, false, CorePackage.Literals.HAS_MESSAGE);
		createReference(menuItem, "variable", SchemaPackage.Literals.VARTAB_ENTRY, false, false);
	}
}
