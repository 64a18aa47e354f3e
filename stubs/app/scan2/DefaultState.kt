// Stand-in for a library internal (the state of met work constraints): only what this project's unreached code calls.
package app.scan2

object DefaultState
