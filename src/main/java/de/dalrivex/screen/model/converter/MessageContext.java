/*
 * Implements IMessageContext by forwarding each call, with the same arguments, to the one
 * ConverterFactory given at construction. Message lookup, creating and copying message entries,
 * building keys and fixing messages therefore all run in that factory. The factory reference is
 * the only state held here. Return values and exceptions pass straight back to the caller.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.schema.VartabEntry;
import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;

public class MessageContext implements IMessageContext {
    /**
     * Set only by the constructor. Every method reads it, so a null factory makes each forwarding
     * call throw a NullPointerException.
     */
    private ConverterFactory converterFactory;

    public MessageContext(ConverterFactory converterFactory) {
        this.converterFactory = converterFactory;
    }

    @Override
    public String getMessage(VartabEntry entry, boolean useDescriptionIfExistant) {
        return converterFactory.getMessage(entry, useDescriptionIfExistant);
    }

    @Override
    public MessageEntry createMessageEntry(final String label, final MenuItem menuItem, final Screen screen) {
        return converterFactory.createMessageEntry(label, menuItem, screen);
    }

    @Override
    public MessageEntry createMessageEntry(final String label, final Element element, final Screen screen) {
        return converterFactory.createMessageEntry(label, element, screen);
    }

    /**
     * This overload also takes an existing entry and an iso value, and hands both through
     * untouched.
     */
    @Override
    public MessageEntry createMessageEntry(final String label, final Element element, final MessageEntry me, final String iso, final Screen screen) {
        return converterFactory.createMessageEntry(label, element, me, iso, screen);
    }

    @Override
    public MessageEntry copyMessageEntry(final MessageEntry messageEntry, final Screen screen) {
        return converterFactory.copyMessageEntry(messageEntry, screen);
    }

    @Override
    public MessageEntry createMessageEntry(final String label, final Screen screen, final VartabEntry variable, final String iso) {
        return converterFactory.createMessageEntry(label, screen, variable, iso);
    }

    @Override
    public String getKey(final Element element, final Screen screen) {
        return converterFactory.getKey(element, screen);
    }

    @Override
    public String getKey(final MenuItem menuItem, final Screen screen) {
        return converterFactory.getKey(menuItem, screen);
    }

    @Override
    public String getSchemaNamespace(final Screen screen) {
        return converterFactory.getSchemaNamespace(screen);
    }

    /**
     * Returns the same instance that all other methods forward to, not a separate one.
     */
    @Override
    public ConverterFactory getConverterFactory() {
        return converterFactory;
    }

    /**
     * The key and screen go to the factory as given, and its result is returned without further
     * checks.
     */
    @Override
    public String createKeyWithNextFreeNumber(final Screen screen, final String key) {
        return converterFactory.createKeyWithNextFreeNumber(screen, key);
    }

    /**
     * Returns nothing, so the outcome of the fix is visible only through the factory and the
     * objects passed in.
     */
    @Override
    public void fixMessage(final Screen screen, final Element newElement, final ConnectedElement connectedElement, final MessageKeyFixer.FixingKind fixingKind) {
        converterFactory.fixMessage(screen, newElement, connectedElement, fixingKind);
    }
}
