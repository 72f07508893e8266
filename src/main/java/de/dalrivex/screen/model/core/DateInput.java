package de.dalrivex.screen.model.core;

/**
 * An input of dates.
 */
public interface DateInput extends Input {
}
