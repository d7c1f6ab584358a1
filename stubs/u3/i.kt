// Stand-in for R8 class u3.i (Compose ContentScale as a type, ProfileFormLambda's image): nothing builds one.
package u3

interface i
