/*
 * Implements Messages on the reflective base; its messages map lives in EMF storage under
 * MessagesPackage's MESSAGES class.
 */
package de.dalrivex.screen.model.messages.impl;

import de.dalrivex.screen.model.core.impl.ModelObjectImpl;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.messages.MessagesPackage;

import org.eclipse.emf.ecore.EClass;

public class MessagesImpl extends ModelObjectImpl implements Messages {

	@Override
	protected EClass eStaticClass() {
		return MessagesPackage.Literals.MESSAGES;
	}
}
