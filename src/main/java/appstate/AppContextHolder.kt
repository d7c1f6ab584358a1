package appstate

/** The process-wide app context holder under the name DefaultLocalProviders reads; [geometry.AppGlobals] holds it. */
typealias AppContextHolder = geometry.AppGlobals
