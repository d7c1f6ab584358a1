// Stand-in for Compose foundation's scroll anchor and the scope a scroll step runs in, under made-up names.
package scroll

interface ScrollAnchor

interface ScrollStepScope
