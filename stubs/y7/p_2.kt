// Stand-in for R8 class y7.p_2 (the app's view model as ScreenContentFactory 0 hands it on): viewmodel.HomeViewModel is the
// one class that implements it.
package y7

interface p_2
