// Stand-in for R8 type w3.h1_2 (a Compose UI node type ProposalDataLoader mode 2 hands on); no member is called.
package w3

interface h1_2
