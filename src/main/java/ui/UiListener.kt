package ui

/**
 * Marks a presenter that takes the screen's input events (tabs, text changes, button presses).
 */
interface UiListener
