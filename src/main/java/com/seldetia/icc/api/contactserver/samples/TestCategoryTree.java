/*
 * A command-line sample that connects to a contact server and prints its knowledge library
 * category trees, then waits for update events and reprints the changed tree. main checks the four
 * arguments, gets the KnowledgeLibrary service through the monitor, license and service chain, and
 * fetches trees filtered to approved categories and active, approved, automatic standard
 * responses. Each tree is printed by dumpTree, which recurses through child categories and writes
 * one line per category, standard response and attached document. The same service reference is
 * captured by the anonymous listener, whose updated callback fetches the tree again without
 * filters and prints it with dumpTree. The main thread then sleeps so that the listener can keep
 * receiving events.
 */
package com.seldetia.icc.api.contactserver.samples;

import com.seldetia.icc.api.contactserver.ContactServer;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryListener;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryListenerImpl;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryFilter;
import com.seldetia.icc.api.contactserver.persistent.CategoryRoot;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseFilter;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseUsageType;
import com.seldetia.icc.api.contactserver.service.KnowledgeLibraryService;

import java.util.ArrayList;
import java.util.List;

public class TestCategoryTree {
    /**
     * Indents by four spaces per depth level for the category line, twice that prefix for its
     * responses and three times for their documents. For example, depth 1 gives 4, 8 and 12
     * spaces, and depth 2 gives 8, 16 and 24. At depth 0 the prefix is empty, so every line starts
     * at column 0.
     */
    private static void dumpTree(Category cat, StringBuffer sb, int depth)
            throws Exception {
        StringBuffer ps = new StringBuffer();
        for (int i = 0; i < depth; i++)
            ps.append("    ");
        String prefix = ps.toString();
        String catId = cat.getId();
        sb.append(prefix).append("+ CategoryName='").append(cat.getName())
                .append("' CategoryId='").append(catId).append("'\r\n");
        // A null response list is replaced by an empty one, so the loop runs zero times instead of
        // throwing.
        List srList = cat.getResponses();
        if (srList == null)
            srList = new ArrayList();
        for (Object aSrList : srList) {
            StandardResponse sr = (StandardResponse) aSrList;
            sb.append(prefix).append(prefix).append("StandardResponseName='")
                    .append(sr.getName()).append("' StandardResponseId='")
                    .append(sr.getStandardResponseId())
                    .append("' hasAttachments='")
                    .append(sr.hasAttachments()).append("' Id='")
                    .append(sr.getId()).append("'\r\n");
            // hasAttachments returns an object that can be null, so the null check has to come
            // before it is unboxed in the second test, or a NullPointerException would be thrown.
            if ((sr.hasAttachments() != null) && sr.hasAttachments()) {
                for (Object aSR_ADS_LIST : sr.getAttachedDocSummariesList()) {
                    Document sr_ads = (Document) aSR_ADS_LIST;
                    // Null entries in the attached document list are skipped rather than
                    // dereferenced.
                    if (sr_ads != null) {
                        sb.append(prefix).append(prefix).append(prefix).append(
                                "DocumentName='").append(sr_ads.getName())
                                .append("' DocumentId='").append(sr_ads.getId())
                                .append("' DocumentDescription='").append(
                                sr_ads.getDescription()).append("' DocumentSize='")
                                .append(sr_ads.getSize()).append(
                                "' DocumentMimeType='").append(
                                sr_ads.getMimeType()).append("'\r\n");
                    }
                }
            }
        }
        List children = cat.getChildren();
        // A null child list is treated as empty, which is also where the recursion stops for a
        // leaf category.
        if (children == null)
            children = new ArrayList();
        for (Object aChildren : children) {
            Category child = (Category) aChildren;
            if (child != null) {
                // Each child is printed one level deeper, after all of its parent's responses, so
                // the output lists a category's responses before its subcategories.
                dumpTree(child, sb, depth + 1);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        // Exactly four arguments are required; with any other count only the usage line is printed
        // and no connection is attempted.
        if (args.length != 4) {
            System.out.println("usage : java TestCategoryTree <contactserver-host> <contactserver-port> <tenant> <language>");
            return;
        }

        try {
            final String host = args[0];
            // A non-numeric tenant or port throws NumberFormatException inside the try block, so
            // it is caught below, its stack trace is printed and "Done." still follows.
            final int tenant = Integer.parseInt(args[2]);
            final String language = args[3];

            // connect to ContactServer.
            System.out.println("Connecting to ContactServer...");
            // Only reads the ucs-duplex-mode system property to report the mode, with the same
            // default as UCSMonitor, which decides it.
            if (Boolean.valueOf(System.getProperty("ucs-duplex-mode",
                    "true")).booleanValue())
                System.out.println("Mode RMI DUPLEX is ENABLED.");
            else {
                System.out.println("Mode RMI twowaysocket is DISABLED.");
            }

            // Creating monitor instance.
            UCSMonitor monitor = new UCSMonitor();

            // get the service.
            final KnowledgeLibraryService svc = (KnowledgeLibraryService) ((ContactServer) monitor
                    .connect(host, Integer.parseInt(args[1]), "sample")
                    .getLicense("CatTree").acquire()).getService("KnowledgeLibrary");

            // Aggregate filters
            CategoryFilter catFilter = new CategoryFilter("Approved",
                    new Byte((byte) 1));

            // These conditions are sent together with the category filter to getCategoryTrees, so
            // only responses that are automatic for the agent desktop, active and "Approved" show
            // up in the startup dump.
            StandardResponseFilter stdRespFilter = new StandardResponseFilter();
            stdRespFilter.setAgentDesktopUsageType(StandardResponseUsageType.AUTOMATIC);
            stdRespFilter.setActive(Boolean.TRUE);
            stdRespFilter.setStatus("Approved");

            // get the tree elements
            List<Category> catTree = svc.getCategoryTrees(tenant, language,
                    catFilter, stdRespFilter, 1000);

            for (Object aCatTree : catTree) {
                Category cat = (Category) aCatTree;
                CategoryRoot root = cat.getRoot();

                // getTenantId is turned into text with toString, so a null root or tenant id
                // throws here and ends the whole run through the outer catch.
                System.out.println("Root: '" + root.getName() + "', Tenant: "
                        + root.getTenantId().toString() + ", Language: '"
                        + root.getLang() + "'");
                StringBuffer catRootBuf = new StringBuffer();
                System.out.println("root.getCategory dump:");
                System.out.println(catRootBuf.toString());
                System.out.println("Category dump:");
                StringBuffer catBuf = new StringBuffer();
                // Starting at depth 1 indents each top category by four spaces under its "Root:"
                // line.
                dumpTree(cat, catBuf, 1);
                System.out.println(catBuf.toString());
            }

            // register a listener
            KnowledgeLibraryListener listener = new KnowledgeLibraryListener() {
                public void check() {
                }

                public void inserted(KnowledgeLibraryEvent event) {
                }

                public void updated(KnowledgeLibraryEvent event) {
                    int tenantId = event.getTenantId();
                    String language = event.getLanguage();
                    String categoryId = event.getCategoryId();
                    try {
                        // Unlike the startup fetch, the refetch uses the ALL filters, so the
                        // reprinted tree includes categories and responses of every status, again
                        // up to a limit of 1000.
                        Category category = svc.getCategoryTree(categoryId, CategoryFilter.ALL,
                                StandardResponseFilter.ALL, 1000);
                        CategoryRoot root = category.getRoot();
                        // With no root, the tree is not printed; a discard line is printed
                        // instead, using the tenant and language carried by the event.
                        if (root != null) {
                            System.out.println("Root: '" + root.getName() + "', Tenant: "
                                    + root.getTenantId().toString() + ", Language: '"
                                    + root.getLang() + "'");
                            StringBuffer catBuf = new StringBuffer();
                            // Prints from the root's own category rather than from the category
                            // fetched by id, so the dump covers the whole tree under that root.
                            dumpTree(root.getCategory(), catBuf, 1);
                            System.out.println(catBuf.toString());
                        } else {
                            System.out.println("'Discard CategoryId " + categoryId + " Tenant: "
                                    + tenantId + ", Language: '"
                                    + language + "'");
                        }
                    } catch (Throwable e) {
                        // Catching Throwable keeps any failure while handling an event inside
                        // updated, where it is printed instead of being thrown to the caller.
                        e.printStackTrace();
                    }
                }

                public void deleted(KnowledgeLibraryEvent event) {
                }
            };
            // The anonymous listener is wrapped in KnowledgeLibraryListenerImpl and registered
            // only for the tenant and language given on the command line.
            svc.addListener(tenant, language, new KnowledgeLibraryListenerImpl(listener));

            // wait 'till notification
            try {
                // Integer.MAX_VALUE milliseconds is about 24.8 days, which keeps main alive so
                // events can be printed; an interruption ends the wait silently and leads to
                // "Done.".
                Thread.sleep(Integer.MAX_VALUE);
            } catch (InterruptedException e) {
            }
        } catch (Throwable e) {
            // Any failure while connecting, acquiring the license or fetching the trees lands
            // here, after which "Done." is still printed.
            e.printStackTrace();
        }

        System.out.println("Done.");
    }
}
