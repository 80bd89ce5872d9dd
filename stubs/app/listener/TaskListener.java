// Stand-in for a measurement upload listener (play-services-measurement-impl, obfuscated)
package app.listener;

public class TaskListener {
}
