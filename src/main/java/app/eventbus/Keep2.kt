package app.eventbus

/**
 * Marks an activity that BaseActivity registers on the EventBus for its lifetime.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Keep2
