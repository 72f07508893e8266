/*
 * Serves as a label-converter callback that gives a connected element its own copy of the message
 * entry held by the element acting as its label.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.screen.Screen;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Converter of labels for {@link ConnectedElement}s.
 *
 *
 */
public class TitleAdder implements ILabelConverterVisitor {

    @Override
    public void convert(Element labelElement, Screen screen, ConnectedElement connectedElement) {
        if (labelElement instanceof HasMessage) {
            // Copying gives the connected element a separate entry, so later key changes on one
            // object leave the other unchanged.
            MessageEntry label = EcoreUtil.copy(((HasMessage) labelElement).getLabel());
            // Connected elements that cannot carry a message are left untouched.
            if (connectedElement instanceof ConnectedMessageElement) {
                ((ConnectedMessageElement) connectedElement).setLabel(label);
            }
        }
    }
}
