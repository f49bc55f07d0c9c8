// Stands in for the data-binding change source and value reader/writer types.
package app.binding

interface ChangeSource

interface ValueReader

interface ValueWriter
