package de.dalrivex.screen.model.core;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of all elements of a screen.
 */
public interface Element extends EObject {
}
