// Stand-in for R8 type a3.b_2 (a Compose draw type ProposalDataLoader mode 2 hands on); no member is called.
package a3

interface b_2
