/*
 * Walks a screen's whole content tree and maps each variable's scoped name to the connected
 * element bound to it.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.screen.Screen;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Produces uses relations.
 *
 *
 */
public class VariablesUsesFactory {

    public Map<String, EObject> getUsedElements(Screen screen) {
        Map<String, EObject> usedConnectedElements = new HashMap<String, EObject>();
        TreeIterator<EObject> allContent = screen.eAllContents();
        while (allContent.hasNext()) {
            EObject element = allContent.next();
            if (element instanceof ConnectedElement) {
                ConnectedElement ce = (ConnectedElement) element;
                // Connected elements without a variable are skipped.
                if (ce.getVariable() != null) {
                    // When several elements share one scoped name, the one reached last in the
                    // depth-first walk replaces earlier ones.
                    usedConnectedElements.put(ce.getVariable().getNameScoped(), ce);
                }
            }
        }
        return usedConnectedElements;
    }

}
