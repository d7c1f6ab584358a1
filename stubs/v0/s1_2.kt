// Stand-ins for R8 classes of Compose animation-core that ScreenLambda3's last kind hands on: v0.s1_2 (a transition)
// and v0.x_2 (its content callback). The engine runs no animation; nothing calls a member.
package v0

interface s1_2

interface x_2
