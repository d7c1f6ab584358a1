// Stand-in for made-up iconspecs.IconModel (what icons.AppIcons.AppIcon draws).
package iconspecs

interface IconModel
