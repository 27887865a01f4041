// Stand-in for the renamed coroutine job names (CoroutineJob, gr0, n32, LaunchedJob): one real
// kotlinx Job behind all of them.
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

open class CoroutineJob(@JvmField val job: Job) : Job by job

open class gr0(job: Job) : CoroutineJob(job) {
    /** cancel under its renamed name. */
    fun c(cause: CancellationException?) = job.cancel(cause)
}

open class n32(job: Job) : gr0(job)

class LaunchedJob(job: Job) : n32(job)
