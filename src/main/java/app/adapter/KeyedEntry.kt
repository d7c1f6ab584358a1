/*
 * Gives entry.KeyedEntry a second name inside the app.adapter package.
 */
package app.adapter

typealias KeyedEntry = entry.KeyedEntry
