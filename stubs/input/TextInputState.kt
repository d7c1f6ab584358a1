// Stand-in for a made-up name of the date picker's text input state: only handed on, no member is read.
package input

class TextInputState
