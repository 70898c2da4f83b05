#!/usr/bin/env bash
# The start: builds, then runs the server stand-in and the app on Robolectric (start.StartApp),
# driven by the lines of the file given as the first argument, or by standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt >&2
exec java -Dstart.script="${1:-}" -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" org.junit.runner.JUnitCore start.StartApp
