/*
 * Retrofit callback for a visit request. On success it saves the visit hash to a static
 * interceptor field and preferences and updates the visit refresh timer, then stores the visitor
 * hash the same way and the country id in preferences only, each when present; on failure it only
 * logs the error.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {
	
	public VisitCallback(SetupVisitJob job) {
		super();
		this.job = job;
	}



	/**
	 * The job supplies the application used for preference writes and the refresh timer.
	 */
	final SetupVisitJob job;
	
	@Override
	public void success(Visit result, Response response) {
		storeVisit(result, response);
	}
	
	public void storeVisit(Visit visit, Response response){

        // A null visit or a blank hash such as "  " skips all storage, so earlier tokens and
        // preferences stay as they were.
        if(visit != null && StringUtils.isNotBlank(visit.getHash())) {
        	// The static field is the value that gets persisted, so the saved preference and the
        	// in-memory token match.
        	UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.wordpressEasyStepByS.visit",
                    UdemyAPIRequestInterceptor.visitToken);

            // The timer is updated only after a non-blank visit hash has been stored.
            SetupVisitJob.updateVisitRefreshTimer(job.application);
            
            //store visitor hash also
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
            	// Visitor and country are checked separately for null and blank, so either can be
            	// missing without undoing the visit token.
            	UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
            	job.application.addToSharedPref("com.udemy.android.sa.wordpressEasyStepByS.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }



            //store the country in preferences
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref("com.udemy.android.sa.wordpressEasyStepByS.country", visit.getCountry().getId());
            }



        }
	}

	@Override
	public void failure(RetrofitError error) {
		// Failure changes no token, preference or timer.
		L.e(error);
	}

}
