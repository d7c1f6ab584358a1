// Stand-in (R8 name) for the text input service handler ActionLambda6 7 hands on (only stored).
package a8

interface c0_2
