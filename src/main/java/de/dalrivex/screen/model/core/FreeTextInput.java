package de.dalrivex.screen.model.core;

/**
 * An input of free text.
 */
public interface FreeTextInput extends Input {
}
