// Stand-in (R8 name) for the disposable result a text field's input session effect gives back (ActionDispatcher 6).
package m1

class v_2
