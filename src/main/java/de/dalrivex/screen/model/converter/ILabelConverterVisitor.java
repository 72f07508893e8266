/*
 * Converts an element's label for a screen and its connected element; implementers need write only
 * the three-argument method.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.screen.Screen;

public interface ILabelConverterVisitor {
	void convert(Element element, Screen screen, ConnectedElement connectedElement);

	/**
	 * Drops fixingKind unless an implementer overrides this method.
	 */
	default void convert(Element element, Screen screen, ConnectedElement connectedElement, MessageKeyFixer.FixingKind fixingKind) {
		convert(element, screen, connectedElement);
	}
	
}
