// Stand-in for R8 interface x3.f2_2 (what an exposed dropdown menu anchor is handed beside its box; ContentLambda2
// kind 3 only passes it on).
package x3

interface f2_2
