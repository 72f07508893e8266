/*
 * Implements MessageEntry on the reflective base, so key, view language and the text map live in
 * EMF's feature storage under MESSAGE_ENTRY.
 */
package de.dalrivex.screen.model.messages.impl;

import de.dalrivex.screen.model.core.impl.ModelObjectImpl;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.MessagesPackage;

import org.eclipse.emf.ecore.EClass;

public class MessageEntryImpl extends ModelObjectImpl implements MessageEntry {

	@Override
	protected EClass eStaticClass() {
		return MessagesPackage.Literals.MESSAGE_ENTRY;
	}
}
