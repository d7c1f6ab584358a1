// Stand-in for R8 class o4.b_2 (the text classification configuration handed to x1.t_2); no member is read.
package o4

class b_2
